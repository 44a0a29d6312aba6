/*
 * Shows an editable list of key/value rows, one per entry in the caller's titles list, which this
 * adapter changes in place on add, delete and menu choice. Each row's key field shows the title,
 * and its content field is either locked to that title or free for "Custom" rows. Typed content is
 * copied into contentData by a per-holder TextWatcher, and bind writes it back when a holder is
 * reused. getDataFromEditTexts reads the bound rows to build quoted key/value strings.
 */
package com.velmevio.app.ui.settings

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.velmevio.app.R
import com.velmevio.app.databinding.ItemJsonFieldForNewUrlBinding

class URLFieldsAdapter(
    private val titles: MutableList<String>,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<URLFieldsAdapter.ViewHolder>() {

    /**
     * Holds each row's typed content, index-aligned with titles; addItem and deleteItem change
     * both lists together so they keep the same length.
     */
    val contentData = MutableList(titles.size) { "" }

    /**
     * Reads from the currently bound view holders, so every position in titles needs a holder
     * at call time, or the cast fails.
     */
    fun getDataFromEditTexts(): List<String> {
        val data = mutableListOf<String>()
        for (i in titles.indices) {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(i) as ViewHolder
            // Each entry comes from getEditTextData, so the result follows titles order.
            data.add(viewHolder.getEditTextData())
        }
        return data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemJsonFieldForNewUrlBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * onBindViewHolder indexes contentData with the same position, so both lists must stay the
     * same length.
     */
    override fun getItemCount(): Int = titles.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(titles[position])
        // The lambda captures the position this bind received and removes that index.
        holder.binding.btnDelete.setOnClickListener {
            deleteItem(position)
        }
    }

    private fun deleteItem(position: Int) {
        titles.removeAt(position)
        contentData.removeAt(position)
        // A full refresh is used because every row after the removed one shifts down by one index.
        notifyDataSetChanged()
    }

    fun addItem(item: String) {
        titles.add(item)
        // Starts the new row's content empty to keep contentData the same length as titles.
        contentData.add("")
        // Only the appended last index is announced, since earlier rows keep their positions.
        notifyItemInserted(titles.size - 1)
    }

    /**
     * Declared inner so it can reach the adapter's titles and contentData.
     */
    inner class ViewHolder(val binding: ItemJsonFieldForNewUrlBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The watcher is added once per holder in init rather than in bind, so a reused holder
            // keeps a single listener.
            binding.etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No action needed
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val clickedPosition = this@ViewHolder.adapterPosition
                    s?.let {
                        // Empty text is never stored, so clearing a field keeps the last non-empty
                        // value: typing "ab" and then deleting both letters leaves "a" in
                        // contentData.
                        if(binding.etContent.text.isNotEmpty()) {
                            contentData[clickedPosition] = s.toString()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // No action needed
                }
            })
        }

        fun bind(itemText: String) {
            binding.btnPopUpMenu.setOnClickListener {
                showFieldsPopupMenu(binding.etRequest)
            }
            // Any title other than "Custom" locks the content field and fills it with the title,
            // so a title "Host" shows "Host" in both fields.
            if(itemText != "Custom") {
                binding.etRequest.text = Editable.Factory.getInstance().newEditable(itemText)
                binding.etContent.isEnabled = false
                binding.etContent.text = binding.etRequest.text
            }
            else {
                binding.etRequest.text = Editable.Factory.getInstance().newEditable(itemText)
                binding.etContent.isEnabled = true
                binding.etContent.text.clear()
                binding.etContent.textSize = 14f
                binding.etContent.setTextColor(Color.BLACK)
                binding.etContent.hint = ""
            }
            // Applied after either branch, so stored content replaces what the branch put in
            // etContent. Setting the text also fires onTextChanged, which writes non-empty text
            // back to contentData.
            binding.etContent.text = Editable.Factory.getInstance().newEditable(contentData[position])
        }

        internal fun showFieldsPopupMenu(editText: EditText) {
            val popupMenu = PopupMenu(editText.context, editText)
            popupMenu.menuInflater.inflate(R.menu.url_fields_menu, popupMenu.menu)

            // Handle menu item click events
            for (i in 0 until popupMenu.menu.size()) {
                val menuItem = popupMenu.menu.getItem(i)
                // Mirrors the two branches in bind for a title picked from the menu, and keeps it in
                // titles so that a rebind shows it.
                menuItem.setOnMenuItemClickListener {
                    // Uses the holder's current adapter position, so the choice lands on the row
                    // as it is now.
                    titles[adapterPosition] = menuItem.title.toString()
                    if(menuItem.title != "Custom") {
                        binding.etRequest.text = Editable.Factory.getInstance().newEditable(menuItem.title)
                        binding.etContent.setText(binding.etRequest.text)
                        binding.etContent.isEnabled = false
                    }
                    else {
                        binding.etRequest.text = Editable.Factory.getInstance().newEditable(menuItem.title)
                        binding.etContent.text.clear()
                        binding.etContent.hint = ""
                        binding.etContent.setTextColor(Color.BLACK)
                        binding.etContent.textSize = 14f
                        binding.etContent.isEnabled = true
                    }
                    true
                }
            }

            popupMenu.show()
        }

        fun getEditTextData(): String {
            val key = binding.etRequest.text.toString()
            val value = binding.etContent.text.toString()
            // For key Host and value abc this returns "Host":"abc", quotes included.
            return """"$key":"$value""""
        }
    }
}

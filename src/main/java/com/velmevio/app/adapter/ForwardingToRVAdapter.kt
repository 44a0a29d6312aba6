/*
 * Lists editable strings in a RecyclerView. Each row shows an icon chosen by one type code shared
 * by the whole list, the text, and a delete button. A delete tap either goes to the optional toast
 * callback, which gets the list and positions and decides for itself, or removes the row at once
 * through deleteItems. deleteItems reports the shorter list to callback and the position to the
 * optional getItemPosition, and addItem appends rows.
 */
package com.velmevio.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velmevio.app.R

class ForwardingToRVAdapter(
    var items: ArrayList<String>,
    val callback: Callback,
    val type: Int,
    val getItemPosition: GetItemPosition? = null,
    val onToastShowCallBack: OnToastShowCallBack? = null
) : RecyclerView.Adapter<ForwardingToRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_item_email, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    /**
     * Every row gets the same view type, so the holder's getItemViewType in bind returns this
     * adapter's type.
     */
    override fun getItemViewType(position: Int): Int {
        return type
    }

    interface Callback {
        fun onDeleteClicked(items: ArrayList<String>)
    }

    interface GetItemPosition {
        fun getItemPosition(pos: Int)
    }

    interface OnToastShowCallBack {
        fun onToastShow(items: ArrayList<String>, adapterPos: Int? = null, pos: Int? = null)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.type_icon)
        private val emailText: TextView = itemView.findViewById(R.id.email_text)
        private val delete: ImageView = itemView.findViewById(R.id.delete)

        fun bind(item: String) {
            val type = getItemViewType()
            // TYPE_KEYWORD and any unlisted code fall through to the keyword icon.
            val iconDrawable: Int = when (type) {
                ItemType.TYPE_CONTACT -> {
                    R.drawable.ic_contacts
                }

                ItemType.TYPE_PHONE -> {
                    R.drawable.ic_phone
                }

                ItemType.TYPE_EMAIL -> {
                    R.drawable.ic_email
                }

                else -> R.drawable.ic_keywords
            }
            icon.setImageResource(iconDrawable)
            emailText.text = item
            delete.setOnClickListener {
                // When the toast callback is set, nothing is removed here; it receives the live
                // list and both positions and may call deleteItems.
                if (onToastShowCallBack!=null){
                    onToastShowCallBack.onToastShow(items = items, adapterPos = adapterPosition, pos = position)
                } else {
                    deleteItems(adapterPosition,position)
                }
            }
        }
    }

    /**
     * items is the list passed to the constructor, so the removal changes it in place, and
     * callback gets that same list.
     */
    fun deleteItems(adapterPos: Int, pos: Int) {
        items.removeAt(adapterPos)
        notifyItemRemoved(adapterPos)
        callback.onDeleteClicked(items)
        getItemPosition?.getItemPosition(pos)
    }

    fun addItem(item: String) {
        items.add(item)
        // This is the index of the new last row, e.g. 2 after adding to a list of two.
        notifyItemInserted(items.size - 1)
    }
}

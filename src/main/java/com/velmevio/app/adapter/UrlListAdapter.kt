/*
 * Lists URL endpoints, each row with a link icon, the URL text and a delete button. A delete tap
 * opens a Yes/Cancel dialog. Only Yes removes the row from urlList and, when the model has an id,
 * passes that id to the listener.
 */
package com.velmevio.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.velmevio.app.R
import com.velmevio.app.data.model.UrlEndpointModel
import com.velmevio.app.databinding.RvItemEmailBinding

class UrlListAdapter(private val urlClickListener: UrlClickListener) :
    RecyclerView.Adapter<UrlListAdapter.ViewHolder>() {

    /**
     * Within this class, entries are only ever removed.
     */
    val urlList = mutableListOf<UrlEndpointModel>()

    inner class ViewHolder(val binding: RvItemEmailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(urlModel: UrlEndpointModel) {
            binding.emailText.text = urlModel.url
            binding.typeIcon.setImageResource(R.drawable.ic_link)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvItemEmailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = urlList[position]
        holder.bind(model)
        // The position and label are captured at bind time and used later when the dialog
        // confirms.
        val emailText: String = holder.binding.emailText.text.toString()
        holder.binding.delete.setOnClickListener {
            val context = holder.binding.root.context
            showDeleteConfirmationDialog(context, emailText) {
                deleteItem(position)
                // A model without a urlid is only removed from the list, and the listener is not
                // called.
                model.urlid?.let {
                    urlClickListener.onDeleteClicked(
                       it
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return urlList.size
    }

    private fun deleteItem(position: Int) {
        urlList.removeAt(position)
        // Rebinding every row refreshes the positions the listeners captured after the shift; e.g.
        // deleting row 1 of 3 moves the old row 2 to position 1.
        notifyDataSetChanged()
    }

    private fun showDeleteConfirmationDialog(
        context: Context,
        url: String,
        onConfirmed: () -> Unit
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Delete URL End Point")
        builder.setMessage("Are you sure you want to delete $url")
        builder.setPositiveButton("Yes") { dialog, _ ->
            onConfirmed()
            dialog.dismiss()
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    interface UrlClickListener {
        fun onDeleteClicked(urlId: String)
    }
}

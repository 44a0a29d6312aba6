/*
 * Shows a list of strings in a RecyclerView, one row per string, inflating each row from
 * item_filter_forward and putting the string into its tv_forward text view.
 */
package com.velmevio.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velmevio.app.R

/**
 * Replacing items does not redraw rows by itself; the caller must notify the adapter, since the
 * count and binding just read this list.
 */
class FilterAdapter(
    var items: List<String>,
) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_filter_forward, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.tv_forward)

        fun bind(item: String) {
            textView.text = item
        }
    }
}

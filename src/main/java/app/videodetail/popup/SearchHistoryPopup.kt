/*
 * Shows a full-width drop-down of saved search strings; picking one hands it to the caller and
 * closes the popup, while removing one only reports it. As the user types, filterHistories narrows
 * the rows, always starting from the list given at construction.
 */
package app.videodetail.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.ui.adapter.search.SearchHistoryAdapter

class SearchHistoryPopup(
    context: Context,
    private val historiesList:List<String>,
    private val onSelect:(String) -> Unit,
    private val onRemove:(String) -> Unit
) : PopupWindow(context){

    /**
     * Assigned in init, so it is ready before any filterHistories call.
     */
    lateinit var historyAdapter:SearchHistoryAdapter

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_search_histories, null)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_search_histories)!!
        historyAdapter = SearchHistoryAdapter(
            {
                onSelect(it)
                // The caller's callback runs before dismiss, so the choice is delivered before any
                // dismiss listener fires.
                dismiss()
            },
            {
                // Only reported to the caller; the popup's list and rows stay as they are.
                onRemove(it)
            }
        )
        historyAdapter.setData(historiesList)
        recyclerView.adapter = historyAdapter

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setOnDismiss(action:() -> Unit){
        // Replaces any dismiss listener set before.
        setOnDismissListener {
            action()
        }
    }

    // Shows only the histories that match the typed key.
    fun filterHistories(key:String){
        // Each call starts from the full list, so deleting characters widens the result again; the
        // test is a case-sensitive substring match and an empty key keeps every entry, e.g. key
        // "ca" keeps "cat" but not "Cat".
        val list = mutableListOf<String>()
        historiesList.forEach{
            if(it.contains(key)){
                list.add(it)
            }
        }
        historyAdapter.setData(list)
    }

}

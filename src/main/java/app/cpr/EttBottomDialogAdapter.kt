/*
 * Binds a bottom-sheet list of tappable text options and input rows. The row at selectedIndex gets
 * the selected color and background, and every other row gets the default look. Option rows go
 * into OptionViewHolder, and both input kinds share EditTextViewHolder. Each bind hands its click
 * or touch listener this adapter together with the row position. setItems replaces the list and
 * redraws every row, so each refresh recolors the rows from selectedIndex alone.
 */
package app.cpr

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.draravo.cprrecord.R
import app.databinding.EditTextBinding
import app.databinding.TextViewBinding
import util.KeyboardUtils

/**
 * View types: 0 is a selectable text option, 1 a number input and 2 a text input.
 */
class EttBottomDialogAdapter(@JvmField val listener: ValueListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: MutableList<ListItem> = ArrayList()
    /**
     * Position of the highlighted row; the initial 0 highlights the first item.
     */
    @JvmField
    var selectedIndex = 0

    /**
     * One watcher for every input row. It is detached while a bind clears the row, so the cleared
     * text never replaces the value picked since.
     */
    private val textWatcher = InputTextWatcher(0, this)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter, then
     * rebinds every row.
     */
    fun setItems(itemList: List<ListItem>) {
        items = itemList.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * The item's getType must return 0, 1 or 2; any other value makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].getType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val binding = TextViewBinding.inflate(
                layoutInflater,
                parent,
                false
            )

            OptionViewHolder(binding)
        } else if (viewType == 1 || viewType == 2) {

            val binding = EditTextBinding.inflate(
                layoutInflater,
                parent,
                false
            )

            EditTextViewHolder(binding)
        } else {
            throw RuntimeException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val optionHolder = holder as OptionViewHolder
                // A row of type 0 must hold a TextItem, or this cast throws.
                val item = items[position] as TextItem
                val textView: TextView = optionHolder.textView
                textView.text = item.text
                if (selectedIndex == position) {
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.light_gray))
                    textView.background =
                        ContextCompat.getDrawable(textView.context, R.drawable.bg_item_selected)
                } else {
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.default_color))
                    textView.background =
                        ContextCompat.getDrawable(textView.context, R.drawable.bg_item_unselected)
                }
                // A new listener is made on each bind and keeps the position of this bind.
                textView.setOnClickListener(OptionClickListener(textView, this, item, position))
            }

            1, 2 -> {
                val editTextHolder = holder as EditTextViewHolder
                val editText: AppCompatEditText = editTextHolder.editText
                // Type 1 takes digits only and type 2 takes free text; both use the same layout.
                if (editTextHolder.itemViewType == 1) {
                    editText.hint = editText.context.getString(R.string.hint_enter_number)
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    editText.hint = editText.context.getString(R.string.hint_enter_text)
                    editText.inputType = InputType.TYPE_CLASS_TEXT
                }
                editText.removeTextChangedListener(textWatcher)
                // Every bind empties the field, so any typed text is lost whenever this row is
                // rebound.
                editText.setText("")
                if (selectedIndex == position) {
                    editText.setTextColor(ContextCompat.getColor(editText.context, R.color.light_gray))
                    editText.background =
                        ContextCompat.getDrawable(editText.context, R.drawable.bg_item_selected)
                    editText.isCursorVisible = true
                } else {
                    editText.setTextColor(ContextCompat.getColor(editText.context, R.color.default_color))
                    editText.background =
                        ContextCompat.getDrawable(editText.context, R.drawable.bg_item_unselected)
                    // Unselected input rows close the keyboard and hide the cursor.
                    KeyboardUtils.hideKeyboard(editText)
                    editText.isCursorVisible = false
                }
                editText.setOnTouchListener(EditTextTouchListener(editText, this, position))
                // The watcher is attached only after the field is cleared and set up, so the setup
                // steps never reach it.
                editText.addTextChangedListener(textWatcher)
            }
        }
    }
}

/*
 * Shows a bottom sheet whose options, picture, title and subtitle depend on the DialogType read
 * from its arguments. RHYTHM gets a wrapping flex grid of four options plus an input row, and
 * DEFIBRILLATOR gets a vertical list of two options plus an input row. Each choice the adapter
 * reports through clickHandler overwrites selectedOption. selectedOption is preset to the first
 * option's text, so it holds a value before any tap. The two bottom labels get
 * DialogButtonListener with kinds 0 and 1.
 */
package app.cpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.draravo.cprrecord.R
import ui.listeners.RecordStatusReporter
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.TextRecyclerImageBinding

/**
 * Bottom dialog that offers a list of options for the given [DialogType], followed by a
 * free input row.
 */
class NormalBottomDialog : BottomSheetDialogFragment() {
    /**
     * Read from the arguments in onViewCreated; reading it earlier throws.
     */
    lateinit var dialogType: DialogType
    lateinit var binding: TextRecyclerImageBinding
    /**
     * Lazy, so the adapter is built on first use, after clickHandler below has been assigned. An
     * eager initializer would run first and pass null.
     */
    private val adapter by lazy { EttBottomDialogAdapter(clickHandler) }
    @JvmField
    var callback: RecordStatusReporter? = null
    /**
     * Each reported value replaces the previous one; no earlier pick is kept.
     */
    val clickHandler = ValueListener { selectedOption = it }

    @JvmField
    var selectedOption: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container; the fragment adds the returned root itself.
        binding = TextRecyclerImageBinding.inflate(
            inflater,
            container,
            false
        )

        // Resizing the window for the keyboard keeps the input row in view; this is skipped when
        // no dialog exists yet.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments must carry a DialogType under ARGS_TYPE; if the arguments or the key are
        // missing, this cast throws.
        dialogType =
            arguments?.getSerializable(ARGS_TYPE) as DialogType
        val recyclerView: RecyclerView = binding.recyclerView
        when (dialogType) {
            DialogType.RHYTHM -> {
                // selectedOption starts as the text of the first option.
                selectedOption = getString(R.string.first_amiodarone)
                // A wrapping flex layout puts options side by side and moves them to a new line
                // when the width runs out.
                val layoutManager = FlexboxLayoutManager(requireContext())
                layoutManager.flexWrap = FlexWrap.WRAP

                recyclerView.setLayoutManager(layoutManager)
                val decoration = FlexboxItemDecoration(requireContext())
                decoration.setOrientation(FlexboxItemDecoration.HORIZONTAL)
                // throws IllegalArgumentException when the drawable is missing
                decoration.setDrawable(
                    ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.list_divider)
                )
                recyclerView.addItemDecoration(decoration)
                recyclerView.adapter = adapter
                adapter.setItems(
                    listOf(
                        TextItem(getString(R.string.first_amiodarone)),
                        TextItem(getString(R.string.first_ette_success)),
                        TextItem(getString(R.string.first_ette_failed)),
                        TextItem(getString(R.string.pulseless)),
                        FillTextItem(2)
                    )
                )
            }

            DialogType.DEFIBRILLATOR -> {
                selectedOption = getString(R.string.second_amiodarone)
                // A plain vertical list with one option per line.
                recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
                recyclerView.adapter = adapter
                adapter.setItems(
                    listOf(
                        TextItem(getString(R.string.second_amiodarone)),
                        TextItem(getString(R.string.second_ette_success)),
                        FillTextItem(1)
                    )
                )
            }
        }
        val titleText: TextView = binding.titleText
        val subtitleText: TextView = binding.subtitleText
        val imageView: ImageView = binding.imageView
        // A second pass over the same type that sets only the header views.
        when (dialogType) {
            DialogType.RHYTHM -> {
                imageView.setImageResource(R.drawable.checkrhythm)
                subtitleText.setText(getString(R.string.shock_warning))
                titleText.setText(getString(R.string.wait_for_doctor))
            }

            DialogType.DEFIBRILLATOR -> {
                imageView.setImageResource(R.drawable.anti_emesis)
                subtitleText.setText(getString(R.string.contraindications))
                titleText.setText(getString(R.string.first_amiodarone_success))
            }
        }

        // Confirm is drawn in light gray and cancel in the default color.
        val confirmColor = ContextCompat.getColor(requireContext(), R.color.light_gray)
        val confirm: TextView = binding.firstLabel
        confirm.setTextColor(confirmColor)
        val defaultColor = ContextCompat.getColor(
            requireContext(),
            R.color.default_color
        )
        val cancel: TextView = binding.secondLabel
        cancel.setTextColor(defaultColor)
        // Kind 0 is passed for confirm on the first label and 1 for cancel on the second.
        confirm.setOnClickListener(DialogButtonListener(this, 0))
        cancel.setOnClickListener(DialogButtonListener(this, 1))
    }

    companion object {
        /**
         * Key under which the caller must put the DialogType in the arguments bundle.
         */
        const val ARGS_TYPE = "NormalBottomDialog:ARGS_TYPE"
    }

}

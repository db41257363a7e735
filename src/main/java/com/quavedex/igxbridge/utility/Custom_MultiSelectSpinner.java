/*
 * Opens a multi-choice dialog over the items when tapped. Each tick is written straight into the
 * selection array, and the spinner's only adapter row is then rewritten to the ticked items joined
 * by ", ". setItems has to run before the first tap, since it fills both arrays and clears every
 * tick.
 */
package com.quavedex.igxbridge.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner, inflated from the layout, whose dialog lets several items (the product names) be
 * picked. The spinner shows the picked items joined by commas.
 */
public class Custom_MultiSelectSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener {

    private String[] items = new String[0];
    /**
     * selection[i] tells whether items[i] is ticked; setItems replaces both arrays together, so
     * their lengths always match.
     */
    private boolean[] selection = new boolean[0];
    private final ArrayAdapter<String> adapter;

    public Custom_MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);
        // Until setItems runs the adapter has no row, so the spinner shows nothing.
        super.setAdapter(adapter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // `which` is an index into items, because the dialog is built from that same array.
        selection[which] = isChecked;
        showSelection();
    }

    @Override
    public boolean performClick() {
        // The OK button has no listener and only closes the dialog; ticks are already stored one
        // by one in onClick.
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, selection, this)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        // Returns true without calling super.performClick, so the spinner's normal dropdown never
        // opens.
        return true;
    }

    public void setItems(List<String> items) {
        this.items = items.toArray(new String[items.size()]);
        selection = new boolean[this.items.length];
        showSelection();
    }

    public List<String> getSelectedStrings() {
        List<String> selected = new ArrayList<String>();
        for (int i = 0; i < items.length; i++) {
            if (selection[i]) {
                selected.add(items[i]);
            }
        }
        return selected;
    }

    private void showSelection() {
        adapter.clear();
        // With items A, B, C and A and C ticked, the row reads "A, C"; with nothing ticked it is
        // an empty string.
        adapter.add(android.text.TextUtils.join(", ", getSelectedStrings()));
    }
}

/*
 * Looks up the five views of the train-running layout by id, once, in the constructor, and exposes
 * them as final fields. The layout binds no variables, so the binding methods report no changes
 * and do nothing.
 */
package com.torlavik.trainsindetails.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.torlavik.trainsindetails.R;

/**
 * Binding of activity_train_running, written by hand in place of the generated one.
 */
public class TrainRunningBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final View stationLayout;
    public final Spinner stationSpinner;
    public final Spinner entriesSpinner;
    public final EditText trainNumberInput;

    public TrainRunningBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of local observable fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.stationLayout = root.findViewById(R.id.stationLayout);
        this.stationSpinner = root.findViewById(R.id.stationSpinner);
        this.entriesSpinner = root.findViewById(R.id.entriesSpinner);
        this.trainNumberInput = root.findViewById(R.id.trainNumberInput);
        // Tags the root with this binding so that a later lookup on the same view finds it.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that the variable id is not one of this layout's.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

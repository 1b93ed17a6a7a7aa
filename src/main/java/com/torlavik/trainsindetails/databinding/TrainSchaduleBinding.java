/*
 * Finds the ad container, and the frame the ad is inflated into, by id once in the constructor.
 * With no bound variables, the binding methods do nothing and report no pending work.
 */
package com.torlavik.trainsindetails.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.torlavik.trainsindetails.R;

/**
 * Binding of activity_train_schadule, written by hand in place of the generated one.
 */
public class TrainSchaduleBinding extends ViewDataBinding {
    /**
     * The tests check adLayout's visibility and the children of adFrame, where AdManager inflates
     * the ad.
     */
    public final View adLayout;
    public final FrameLayout adFrame;

    public TrainSchaduleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.adLayout = root.findViewById(R.id.adLayout);
        this.adFrame = root.findViewById(R.id.adFrame);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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

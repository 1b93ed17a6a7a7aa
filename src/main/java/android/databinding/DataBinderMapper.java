package android.databinding;

import android.view.View;

import com.torlavik.trainsindetails.R;
import com.torlavik.trainsindetails.databinding.TrainRunningBinding;
import com.torlavik.trainsindetails.databinding.TrainSchaduleBinding;

/**
 * Written by hand in place of the class that the data binding compiler generates: maps each bound
 * layout to its binding class.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_train_running) {
            return new TrainRunningBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_train_schadule) {
            return new TrainSchaduleBinding(bindingComponent, view);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        return 0;
    }

    String convertBrIdToString(int id) {
        return null;
    }
}

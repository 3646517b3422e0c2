package androidx.databinding;

import android.view.View;

import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.ActivityKinddetailsBinding;
import com.brarefen.travelaround.databinding.ActivityLauncherBinding;
import com.brarefen.travelaround.databinding.ActivityMainBinding;
import com.brarefen.travelaround.databinding.ActivityScenicDetailsBinding;
import com.brarefen.travelaround.databinding.ActivitySearchBinding;
import com.brarefen.travelaround.databinding.FragmentHomeBinding;
import com.brarefen.travelaround.databinding.FragmentKinddetailsBinding;
import com.brarefen.travelaround.databinding.FragmentMineBinding;
import com.brarefen.travelaround.databinding.FragmentNewBinding;
import com.brarefen.travelaround.databinding.FragmentRecommentBinding;
import com.brarefen.travelaround.databinding.ItemRecommentBinding;

/**
 * DataBindingUtil 按这个名字加载的映射表：布局 id 到其绑定类
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_launcher:
                return new ActivityLauncherBinding(bindingComponent, view);
            case R.layout.activity_main:
                return new ActivityMainBinding(bindingComponent, view);
            case R.layout.activity_kinddetails:
                return new ActivityKinddetailsBinding(bindingComponent, view);
            case R.layout.activity_scenic_details:
                return new ActivityScenicDetailsBinding(bindingComponent, view);
            case R.layout.activity_search:
                return new ActivitySearchBinding(bindingComponent, view);
            case R.layout.fragment_home:
                return new FragmentHomeBinding(bindingComponent, view);
            case R.layout.fragment_kinddetails:
                return new FragmentKinddetailsBinding(bindingComponent, view);
            case R.layout.fragment_mine:
                return new FragmentMineBinding(bindingComponent, view);
            case R.layout.fragment_new:
                return new FragmentNewBinding(bindingComponent, view);
            case R.layout.fragment_recomment:
                return new FragmentRecommentBinding(bindingComponent, view);
            case R.layout.item_recomment:
                return new ItemRecommentBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // 没有合并（merge）根的布局
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}

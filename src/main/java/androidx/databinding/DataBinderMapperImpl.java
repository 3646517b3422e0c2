/*
 * Maps a layout id to its binding class by name and creates that class through reflection; the
 * other lookups here return null or 0.
 */
package androidx.databinding;

import android.view.View;

/**
 * DataBindingUtil 按这个名字加载的映射表：布局 activity_main 由
 * com.brarefen.travelaround.databinding.ActivityMainBinding 绑定，依此类推
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: layout activity_main splits into activity and main, becomes ActivityMain, then
        // ActivityMainBinding in this package.
        StringBuilder name = new StringBuilder("com.brarefen.travelaround.databinding.");
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            // Each binding class needs a public (DataBindingComponent, View) constructor; an
            // exception thrown inside that constructor is wrapped as a
            // ReflectiveOperationException and also yields null.
            return (ViewDataBinding) Class.forName(name.append("Binding").toString())
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(bindingComponent, view);
        } catch (ReflectiveOperationException e) {
            // 没有绑定类的布局
            return null;
        }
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

package androidx.databinding;

/**
 * 数据绑定编译器生成的组件接口；本项目的布局没有绑定适配器，所以它是空的
 */
public interface DataBindingComponent {
}

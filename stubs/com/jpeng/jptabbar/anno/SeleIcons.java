package com.jpeng.jptabbar.anno;

import java.lang.annotation.*;

// Stand-in for the JPTabBar library's @SeleIcons, which no registry serves.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SeleIcons {
}

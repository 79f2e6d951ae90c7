/*
 * Static helpers that fill the application's two factory fields, each writing its argument
 * directly into the matching field of the given instance.
 */
package com.velrotor.areader;

import com.velrotor.reader.base.modules.factory.TabBarItemFactory;
import com.velrotor.reader.base.modules.factory.VLModuleFactory;

public final class ApplicationGenericWrapper_MembersInjector {
  public static void injectTabBarItemFactory(ApplicationGenericWrapper instance,
      TabBarItemFactory tabBarItemFactory) {
    instance.tabBarItemFactory = tabBarItemFactory;
  }

  public static void injectVLModuleFactory(ApplicationGenericWrapper instance,
      VLModuleFactory vlModuleFactory) {
    instance.vlModuleFactory = vlModuleFactory;
  }
}

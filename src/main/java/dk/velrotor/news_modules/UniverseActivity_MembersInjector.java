/*
 * Static setters for UniverseActivity's tab-bar factory, kiosk repository and navigator. Each
 * writes its field directly on the instance, replacing any earlier value.
 */
package dk.velrotor.news_modules;

import com.velrotor.reader.base.modules.factory.TabBarItemFactory;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.repository.KioskRepository;

public final class UniverseActivity_MembersInjector {
  public static void injectTabBarFactory(UniverseActivity instance, TabBarItemFactory tabBarFactory) {
    instance.tabBarFactory = tabBarFactory;
  }

  public static void injectKioskRepository(UniverseActivity instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  public static void injectNavigator(UniverseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}

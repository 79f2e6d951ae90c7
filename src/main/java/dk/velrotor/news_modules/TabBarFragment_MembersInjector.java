/*
 * Static setters for TabBarFragment's three injected fields, one setter per field. Each writes
 * directly to the instance and replaces any earlier value, so the fields must stay visible to
 * Java.
 */
package dk.velrotor.news_modules;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.modules.factory.TabBarItemFactory;

public final class TabBarFragment_MembersInjector {
  public static void injectTabBarFactory(TabBarFragment instance, TabBarItemFactory tabBarFactory) {
    instance.tabBarFactory = tabBarFactory;
  }

  public static void injectAppResources(TabBarFragment instance, AppResources appResources) {
    instance.appResources = appResources;
  }

  public static void injectAuthenticateManager(TabBarFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}

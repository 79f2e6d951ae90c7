/*
 * Assigns injected dependencies to an existing NewsUiFragment, one static method per field. Both
 * must run before the fragment reads navigator or appResources.
 */
package dk.velrotor.news_modules.ui;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.navigator.Navigator;

public final class NewsUiFragment_MembersInjector {
  public static void injectNavigator(NewsUiFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAppResources(NewsUiFragment instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}

/*
 * Sets userPreferences on an already built NewestIssueModule by writing the field directly.
 */
package dk.velrotor.newest_issue;

import com.velrotor.reader.base.preferences.UserPreferences;

public final class NewestIssueModule_MembersInjector {
  public static void injectUserPreferences(NewestIssueModule instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}

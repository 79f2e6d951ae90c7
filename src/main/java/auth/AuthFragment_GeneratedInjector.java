/*
 * Injector interface that the fragment component implements for AuthFragment.
 */
package auth;

public interface AuthFragment_GeneratedInjector {
  void injectAuthFragment(AuthFragment authFragment);
}

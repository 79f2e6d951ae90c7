/*
 * Single-method interface whose implementer is handed a SimpleFragment.
 */
package mobileedition;

public interface SimpleFragment_GeneratedInjector {
  void injectSimpleFragment(SimpleFragment simpleFragment);
}

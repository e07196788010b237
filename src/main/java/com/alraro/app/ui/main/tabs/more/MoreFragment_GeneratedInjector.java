package com.alraro.app.ui.main.tabs.more;

/**
 * Installed in the fragment component, which inject() relies on when it casts the generated
 * component.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MoreFragment.class
)
@injection.InjectorEntryPoint
@dagger.hilt.InstallIn(component.FragmentComponent.class)
public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}

package com.alraro.app.ui.main.tabs.profile;

/**
 * Installed in the fragment component, which inject() relies on when it casts the generated
 * component.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LoginDialog.class
)
@injection.InjectorEntryPoint
@dagger.hilt.InstallIn(component.FragmentComponent.class)
public interface LoginDialog_GeneratedInjector {
  void injectLoginDialog(LoginDialog loginDialog);
}

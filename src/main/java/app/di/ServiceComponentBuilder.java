package app.di;

import android.app.Service;

import components.ServiceComponent;
import inject.BindsInstance;
import annotations.SelectionHandler.GeneratedComponent;

@GeneratedComponent
public interface ServiceComponentBuilder {
    ServiceComponent build();

    /**
     * This supplies the Service to the built component, so set it before build().
     */
    ServiceComponentBuilder service(@BindsInstance Service service);
}

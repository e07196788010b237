/*
 * Hilt builder for ServiceComponent. The Service passed to service() is bound into the built
 * component.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.BindsInstance;
import dagger.hilt.DefineComponent.Builder;

@Builder
public interface ServiceComponentBuilder {
    ServiceComponent build();

    ServiceComponentBuilder service(@BindsInstance Service service);
}

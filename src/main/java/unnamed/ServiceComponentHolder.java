// Builds a service's component from the app graph of the service's application.
package unnamed;

import android.app.Service;

public final class ServiceComponentHolder {
  private final Service service;
  private TileServiceComponent component;

  public ServiceComponentHolder(Service service) {
    this.service = service;
  }

  public synchronized Object getComponent() {
    if (component == null) {
      component = new TileServiceComponent(AppComponent.from(service.getApplicationContext()));
    }
    return component;
  }
}

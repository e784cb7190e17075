/** Stand-in for the consent SDK's consent information: ads may be requested once the startup task has run. */
package container;

public class ContainerSession {
    public final Object lock = new Object();
    public final AppContainer container;
    public boolean configRequested;

    public ContainerSession(AppContainer container) {
        this.container = container;
    }

    public boolean isStarted() {
        return container.canRequestAds;
    }

    public boolean canRequestAds() {
        return container.canRequestAds;
    }
}

/** Stand-in for the consent SDK's session factory: sessions read the app-wide consent state. */
package container;

public class ContainerProvider {
    private final AppContainer container;

    public ContainerProvider(AppContainer container) {
        this.container = container;
    }

    public ContainerSession createSession() {
        return new ContainerSession(container);
    }
}

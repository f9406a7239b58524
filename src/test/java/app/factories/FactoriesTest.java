/*
 * Wires each factory under test into a Firebase ComponentRuntime with the dependencies it
 * declares, then resolves the results to show that the graph holds together. Plain instances and
 * set entries are registered directly, and the rest go through the of helper, which turns a
 * builder, a factory and a dependency list into one component. Required and provider dependencies
 * decide what each factory receives, and setOf collects every ApiKey contributed to the set.
 */
package app.factories;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;
import static com.google.firebase.components.Component.builder;
import static com.google.firebase.components.Component.intoSetBuilder;
import static com.google.firebase.components.Dependency.required;
import static com.google.firebase.components.Dependency.requiredProvider;
import static com.google.firebase.components.Dependency.setOf;

import analytics.AnalyticsTracker;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import java.util.Set;

import org.junit.Test;

import platform.ApiClient;
import platform.ConfigSource;
import platform.NetworkConfig;
import platform.SessionProvider;
import platform.SessionStore;
import registry.ApiRegistry;
import registry.ApiService;
import users.UserRepository;

public class FactoriesTest {

    /**
     * Adds each dependency to the builder before attaching the factory and building. The builder
     * comes from either Component.builder or intoSetBuilder, so the same helper makes both single
     * and set components.
     */
    private static Component<?> of(Component.Builder builder, ComponentFactory factory, Dependency... dependencies) {
        for (Dependency dependency : dependencies) {
            builder.add(dependency);
        }
        return builder.factory(factory).build();
    }

    @Test
    public void runtimeResolvesTheFactoriesComponents() {
        // Runnable::run as the event executor runs events on the calling thread. Two ApiKey
        // entries reach the set: the instance registered with intoSet and the one ApiKeyFactory
        // makes. The size check of 2 below relies on both.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(new ConfigSource(), ConfigSource.class))
                .addComponent(Component.intoSet(new ApiRegistry.ApiKey(ApiService.class, null), ApiRegistry.ApiKey.class))
                .addComponent(of(builder(AnalyticsTracker.class), AnalyticsTrackerFactory.INSTANCE, required(ConfigSource.class)))
                .addComponent(of(builder(NetworkConfig.class), NetworkConfigFactory.INSTANCE))
                .addComponent(of(builder(ApiClient.class), ApiClientFactory.INSTANCE, requiredProvider(NetworkConfig.class)))
                .addComponent(of(builder(SessionProvider.class), SessionProviderFactory.INSTANCE))
                .addComponent(of(builder(SessionStore.class), SessionStoreFactory.INSTANCE, required(SessionProvider.class)))
                .addComponent(of(builder(UserRepository.class), UserRepositoryFactory.INSTANCE, required(ConfigSource.class)))
                .addComponent(of(intoSetBuilder(ApiRegistry.ApiKey.class), ApiKeyFactory.INSTANCE, requiredProvider(UserRepository.class)))
                .addComponent(of(builder(ApiRegistry.class), SetComponentFactory.INSTANCE, setOf(ApiRegistry.ApiKey.class)))
                .build();

        assertNotNull(runtime.get(AnalyticsTracker.class));
        assertNotNull(runtime.get(ApiClient.class));
        assertNotNull(runtime.get(SessionStore.class));
        // SessionProviderFactory is expected to hand out the shared instance from getInstance
        // rather than a new object.
        assertSame(SessionProvider.getInstance(), runtime.get(SessionProvider.class));
        Set<ApiRegistry.ApiKey> keys = runtime.get(ApiRegistry.class).getKeys();
        // The registry that SetComponentFactory builds from setOf(ApiKey) holds the same keys the
        // runtime itself reports for that set.
        assertEquals(runtime.setOf(ApiRegistry.ApiKey.class), keys);
        assertEquals(2, keys.size());
    }
}

/*
 * Keeps one registry per process that maps a service class to its instance. A lookup checks the
 * primary map first and falls back to a second map.
 */
package app.service.registry;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

// 服务注册表（单例模式）
public class ServiceRegistry {
    // 类型 -> 服务实例，优先于兜底表查找
    public Map<Class, Object> primaryServices = new HashMap<>();
    public Map<Class, Object> fallbackServices = new HashMap<>();

    /**
     * Declared volatile so that double-checked locking in getInstance publishes a fully built
     * registry to other threads.
     */
    public static volatile ServiceRegistry instance;

    public static ServiceRegistry getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a registry.
            synchronized (ServiceRegistry.class) {
                if (instance == null) {
                    instance = new ServiceRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * 根据服务类型获取实例
     */
    @NonNull
    public <T> T getService(Class<T> serviceClass) {
        // Because this uses containsKey rather than a null check, a class mapped to null in the
        // primary map returns null and the fallback map is never tried.
        if (primaryServices.containsKey(serviceClass)) {
            return (T) primaryServices.get(serviceClass);
        } else {
            return (T) fallbackServices.get(serviceClass);
        }
    }
}

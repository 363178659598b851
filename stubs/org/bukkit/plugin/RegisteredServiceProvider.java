// Stand-in for Bukkit's RegisteredServiceProvider: a service that a plug-in registered with the stand-in server.
package org.bukkit.plugin;

public class RegisteredServiceProvider<T> {

	private final T provider;

	public RegisteredServiceProvider(T provider) {
		this.provider = provider;
	}

	public T getProvider() {
		return provider;
	}
}

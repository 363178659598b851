// Stand-in for Bukkit's EventHandler annotation, which VipAbility puts on onCommand.
package org.bukkit.event;

/**
 * Without Bukkit's runtime retention, reflection cannot see this annotation.
 */
public @interface EventHandler {
}

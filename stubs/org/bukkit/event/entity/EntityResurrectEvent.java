// Bukkit stand-in.
package org.bukkit.event.entity;

public record EntityResurrectEvent(Object getEntity) {}

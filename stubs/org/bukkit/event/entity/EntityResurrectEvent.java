// Stand-in for Bukkit's EntityResurrectEvent.
package org.bukkit.event.entity;

public record EntityResurrectEvent(Object getEntity) {}

package com.evvora.Model;

/**
 * EventBus marker: the red-packet count should be reloaded.
 */
public class HaveNewHongBaoEvent {
}

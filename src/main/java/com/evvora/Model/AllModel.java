package com.evvora.Model;

/**
 * A reply read only for its envelope.
 */
public class AllModel {
}

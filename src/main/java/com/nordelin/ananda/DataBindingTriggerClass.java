package com.nordelin.ananda;

/**
 * Placeholder to trigger databinding processor
 */
public class DataBindingTriggerClass {
}

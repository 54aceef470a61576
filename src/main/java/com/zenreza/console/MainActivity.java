/*
 * Android entry activity that runs Capacitor's BridgeActivity unchanged, since its body adds no
 * overrides.
 */
package com.zenreza.console;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}

/*
 * Lists the tiers that a run of player kills advances through.
 */
package me.garnoLor.MultiKill;

public enum KillType {
    KILL, DOUBLE, TRIPLE, QUADRA, PENTA, ULTRA
}

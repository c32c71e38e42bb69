// Stand-in for Cling's org.fourthline.cling.model.gena.CancelReason.
package org.fourthline.cling.model.gena;

/**
 * Lacks Cling's EXPIRED value.
 */
public enum CancelReason {
    RENEWAL_FAILED,
    DEVICE_WAS_REMOVED
}

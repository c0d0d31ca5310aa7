package com.google.android.apps.gmm.location.navigation;

/**
 * Keys for status values that represent whether a particular sensor or Bluetooth scanning was
 * started, or not.
 */
public enum SensorStatus {
  /**
   * Codes run 1 to 21 and are fixed per constant. They equal ordinal() + 1 only while the
   * declaration order is kept.
   */
  GPS_STARTED(1),
  GPS_NOT_STARTED(2),
  NETWORK_STARTED(3),
  NETWORK_NOT_STARTED(4),
  PASSIVE_STARTED(5),
  PASSIVE_NOT_STARTED(6),
  FLP_STARTED(7),
  FLP_NOT_STARTED(8),
  BLE_BEACON_STARTED(9),
  BLE_BEACON_NOT_STARTED(10),
  ROTATION_VECTOR_STARTED(11),
  ROTATION_VECTOR_NOT_STARTED(12),
  PRESSURE_STARTED(13),
  PRESSURE_NOT_STARTED(14),
  BLUETOOTH_ADAPTER_PRESENT(15),
  BLUETOOTH_ADAPTER_NOT_PRESENT(16),
  BLE_NO_PERMISSION(17),
  BLE_SEC_EXCEPTION(18),
  BLE_NO_SCANNER(19),
  BLE_ILLEGAL_STATE(20),
  BLE_NEVER_STARTED(21);

  SensorStatus(int code) {
    this.code = code;
  }

  public final int code;
}

/*
 * Stand-in for the Google Navigation SDK's Waypoint (com.google.android.libraries.navigation),
 * which no package registry serves: a destination given by a place id or by coordinates. The
 * stand-in has no place database, so any non-blank place id is taken and has no coordinates.
 */
package com.google.android.libraries.navigation;

public final class Waypoint {

  final String placeId;
  final boolean hasLatLng;
  final double lat;
  final double lng;
  final boolean vehicleStopover;

  private Waypoint(Builder builder) {
    placeId = builder.placeId;
    hasLatLng = builder.hasLatLng;
    lat = builder.lat;
    lng = builder.lng;
    vehicleStopover = builder.vehicleStopover;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String placeId;
    private boolean hasLatLng;
    private double lat;
    private double lng;
    private boolean vehicleStopover;

    private Builder() {}

    public Builder setPlaceIdString(String placeId) throws UnsupportedPlaceIdException {
      if (placeId == null || placeId.trim().isEmpty()) {
        throw new UnsupportedPlaceIdException("Place id \"" + placeId + "\" cannot be navigated to");
      }
      this.placeId = placeId;
      hasLatLng = false;
      return this;
    }

    public Builder setLatLng(double lat, double lng) {
      this.lat = lat;
      this.lng = lng;
      hasLatLng = true;
      placeId = null;
      return this;
    }

    public Builder setVehicleStopover(boolean vehicleStopover) {
      this.vehicleStopover = vehicleStopover;
      return this;
    }

    public Waypoint build() {
      return new Waypoint(this);
    }
  }

  public static class UnsupportedPlaceIdException extends Exception {
    public UnsupportedPlaceIdException(String message) {
      super(message);
    }
  }
}

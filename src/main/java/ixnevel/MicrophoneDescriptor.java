package ixnevel;

/**
 * Identifies a microphone by device name and ID. The friendly name and threshold are the user's
 * settings for it; they are saved with the config and play no part in equality.
 */
public class MicrophoneDescriptor {
  private String deviceName;
  private String ID;
  private String friendlyName;
  private float threshold = 0.08f;

  public String getDeviceName () {
    return deviceName;
  }

  public void setDeviceName (String deviceName) {
    this.deviceName = deviceName;
  }

  public String getID () {
    return ID;
  }

  public void setID (String ID) {
    this.ID = ID;
  }

  /**
   * The device name until a friendly name is set.
   */
  public String getFriendlyName () {
    if (friendlyName == null) return deviceName;
    return friendlyName;
  }

  public void setFriendlyName (String friendlyName) {
    this.friendlyName = friendlyName;
  }

  public float getThreshold () {
    return threshold;
  }

  public void setThreshold (float threshold) {
    this.threshold = threshold;
  }

  public boolean equals (Object object) {
    if (!(object instanceof MicrophoneDescriptor)) return false;
    MicrophoneDescriptor other = (MicrophoneDescriptor)object;
    return java.util.Objects.equals(ID, other.ID) && java.util.Objects.equals(deviceName, other.deviceName);
  }

  public int hashCode () {
    return java.util.Objects.hash(ID, deviceName);
  }

  public String toString () {
    return getFriendlyName();
  }
}

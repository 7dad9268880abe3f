package telnerex.net;

/**
 * A device controller of a drive: its media agent, path and access.
 */
public class DeviceControllerPathItem {

    public int deviceControllerId;
    public int deviceControllerActive;
    public int deviceControllerEnabled;
    public int MAClientId;
    public String MAClientName = "";
    public String deviceControllerPath = "";
    public String deviceControllerUser = "";
    public int readWriteAccess;
}

package state;

/**
 * The states of the VPN service, in the order the service reports them: callers read the state
 * as an ordinal of this enum.
 */
public enum ConnectionState {
    Idle,
    Connecting,
    Connected,
    Stopping,
    Stopped
}

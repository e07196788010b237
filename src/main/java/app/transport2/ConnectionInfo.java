package app.transport2;

import java.net.SocketAddress;

/**
 * Read-only view of one connection: where it goes (host, address, path) and which application,
 * session key and version it belongs to.
 */
public interface ConnectionInfo
{
    /**
     * Returns host name
     * @return host name
     */
    public String getHostName();

    /**
     * Returns remote address of this Session.
     * @return remote address
     */
    public SocketAddress getRemoteAddress();

    /**
     * Returns path part of a URL, i.e. part appearing after hostname and port. 
     */
    public String getPath();
    
    /**
     *  Returns name of the application.
     *  @return name of the application.
     */
    public String getName();
    
    /**
     *  Returns session key
     */
    public String getKey();
    
    /**
     * Returns version of the installed application.
     * @return version of the application
     */
    public String getVersion();    
}

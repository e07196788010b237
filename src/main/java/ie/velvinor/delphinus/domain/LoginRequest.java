/*
 * Fixes a username and password in the constructor; ServiceClient.login sends it as the JSON body
 * and uses the same pair for basic authentication.
 */
package ie.velvinor.delphinus.domain;

/**
 * The credentials a login sends.
 */
public class LoginRequest {

    public String username;
    public String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}

/*
 * A serializable holder that pairs a name string with a list of UserDetail records, read and
 * replaced through plain getters and setters.
 */
package com.security.supervpn.database.user;

import java.io.Serializable;
import java.util.List;

public class UserData implements Serializable {

    private String name;
    private List<UserDetail> data;

    public List<UserDetail> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public void setData(List<UserDetail> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

}

/*
 * Holds one school entry, with setters so it can be built in code and saved to JSON.
 */
package brasaro.brasaro.entity.bean;

/**
 * One saved school: its address and name.
 */
public class IpBean {
    private String ip;
    private String name;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

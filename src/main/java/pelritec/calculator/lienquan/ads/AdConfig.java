package pelritec.calculator.lienquan.ads;

public class AdConfig {
    public String admobID;
    public String admobTestDeviceHash;
    public String fanID;
    public String fanTestDeviceHash;
    public boolean showAdmobFirst;
}

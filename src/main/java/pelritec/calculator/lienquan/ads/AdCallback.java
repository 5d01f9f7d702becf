package pelritec.calculator.lienquan.ads;

public interface AdCallback {
    void doNext();
}

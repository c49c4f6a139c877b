package com.lorsanex.children.ui.main.viewModel;

/**
 * One region at province, city or county level. check marks the selected cell.
 */
public class AddressBean {

    private String code;
    private String address;
    private boolean check;

    public AddressBean(String code, String address) {
        this.code = code;
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

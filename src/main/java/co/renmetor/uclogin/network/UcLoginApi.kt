package co.renmetor.uclogin.network

import Nj.f_2

public interface UcLoginApi {
    @f_2(value = "/api/uc_initialization_info")
    public suspend fun fetchUcInitializationInfo(): String?
}

package br.com.vellatix.vellatix.Activity

import android.text.Editable
import android.text.TextWatcher
import br.com.vellatix.vellatix.databinding.ActivityMltPremioCommerceDetalheBinding
import br.com.vellatix.vellatix.model.EnderecoCEPModel
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PremioModel
import br.com.vellatix.vellatix.model.ResultModel
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// SHELL: compile placeholders, replaced by issue "Prizes" (each goes to its own file)
class GetBundleCallback(val loadingDialog: LoadingDialog, val binding: ActivityMltPremioCommerceDetalheBinding, val activity: MltPremioCommerceDetalheActivity) : Callback<PremioModel> {
    override fun onResponse(call: Call<PremioModel>, response: Response<PremioModel>) {}
    override fun onFailure(call: Call<PremioModel>, t: Throwable) {}
}
class EfeturarTrocaCallback(val loadingDialog: LoadingDialog, val activity: MltPremioCommerceDetalheActivity, val item: PremioModel) : Callback<ResultModel> {
    override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {}
    override fun onFailure(call: Call<ResultModel>, t: Throwable) {}
}
class ShowEnderecoCepCallback(val loadingDialog: LoadingDialog, val a: TextInputLayout, val b: TextInputLayout, val c: TextInputLayout, val d: TextInputLayout, val e: TextInputLayout, val activity: MltPremioCommerceDetalheActivity) : Callback<EnderecoCEPModel> {
    override fun onResponse(call: Call<EnderecoCEPModel>, response: Response<EnderecoCEPModel>) {}
    override fun onFailure(call: Call<EnderecoCEPModel>, t: Throwable) {}
}
class ShowEnderecoTextWatcher(val edtCEP: TextInputLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

package br.com.vellatix.vellatix.Activity

import android.widget.Toast

import br.com.vellatix.vellatix.model.EnderecoCEPModel
import br.com.vellatix.vellatix.model.LoadingDialog

import com.google.android.material.textfield.TextInputLayout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fills the delivery-address form from the CEP look-up. UF gets the state list entry whose code in
 * parentheses is cdUF, e.g. "SP" gives "São Paulo (SP)"; an unknown code leaves the field as it
 * was. A CEP the server does not know comes back with errMsg, which is shown instead.
 */
class ShowEnderecoCepCallback(
    private val loadingDialog: LoadingDialog,
    private val edtLogradouro: TextInputLayout,
    private val edtCompl: TextInputLayout,
    private val edtBairro: TextInputLayout,
    private val edtCidade: TextInputLayout,
    private val edtUF: TextInputLayout,
    private val activity: MltPremioCommerceDetalheActivity
) : Callback<EnderecoCEPModel> {

    override fun onResponse(call: Call<EnderecoCEPModel>, response: Response<EnderecoCEPModel>) {
        loadingDialog.dismissDialog()
        if (response.isSuccessful && response.body() != null) {
            val endereco = response.body()!!
            if (endereco.errMsg != "") {
                Toast.makeText(activity, endereco.errMsg, Toast.LENGTH_SHORT).show()
                return
            }
            edtLogradouro.editText?.setText(endereco.dsEndereco)
            edtCompl.editText?.setText(endereco.dsComplemento)
            edtBairro.editText?.setText(endereco.nmBairro)
            edtCidade.editText?.setText(endereco.nmLocalidade)
            // The code is searched with its parentheses: "SP" alone would first match "Espírito Santo".
            val estado = activity.pesquisarEstadoPorParteDoTextoFilter(activity.listaEstadosString, "(" + endereco.cdUF + ")")
            if (estado != null) {
                edtUF.editText?.setText(estado)
            }
        }
    }

    override fun onFailure(call: Call<EnderecoCEPModel>, t: Throwable) {
        t.printStackTrace()
        loadingDialog.dismissDialog()
    }
}

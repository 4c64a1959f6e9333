/*
 * Runs the wallet screen as a fragment that opens a chain of sheets, each built by novoBottomSheet
 * and shown with mostrarBottomSheet, and that talks to the server through ApiMulti requests
 * enqueued with callback classes. Those callbacks receive the fragment and call back into its
 * public methods (showAltCartao, ShowIniciaAutenticaCartao, ShowConfirmaAutenticaCartao,
 * PagarCartao, ShowComprovanteDeposito, showTransferenciaValorSaldo), so the card, deposit and
 * transfer flows pass from sheet to sheet through them. The shared viewModel feeds the card list
 * and the statement through LiveData. cpf, read in onViewCreated, keys every ApiMulti client, and
 * loadingDialog is started before most requests and dismissed by the callbacks or a close icon.
 */
package br.com.vellatix.vellatix.Activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.vellatix.vellatix.Adapter.CartaoAdapter
import br.com.vellatix.vellatix.Adapter.ExtratoPayAdapter
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.ViewModel.MainViewModel
import br.com.vellatix.vellatix.databinding.FragmentCarteiraBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.AutenticaCartaoModel
import br.com.vellatix.vellatix.model.CartaoModel
import br.com.vellatix.vellatix.model.CurrencyTextWatcher
import br.com.vellatix.vellatix.model.ExtratoPayModel
import br.com.vellatix.vellatix.model.FilterParameters
import br.com.vellatix.vellatix.model.FiltroSaldoPayModel
import br.com.vellatix.vellatix.model.InitialDialog
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.MyApplication
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.QrCodePixModel
import br.com.vellatix.vellatix.model.TransferenciaCristaisModel
import br.com.vellatix.vellatix.model.User
import br.com.vellatix.vellatix.model.UserRetorno
import br.com.vellatix.vellatix.model.motivoRecusa

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.text.NumberFormat
import java.util.Locale

/**
 * Bundle keys that onCreate reads into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Wallet tab: digital-account balance and saved cards (add and verify a card, set the preferred
 * one, remove one), deposit by card or QR code, the account statement and balance transfers to
 * another participant.
 */
class CarteiraFragment : Fragment() {
    /**
     * Set in onCreateView; being lateinit, any use before that throws.
     */
    lateinit var binding: FragmentCarteiraBinding
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Built in onViewCreated from requireActivity(), so it is null before then: the ?. calls on it
     * do nothing, while the !! uses in PagarCartao and showTransferencia need it set.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * The user's CPF from encrypted preferences under "user_cpf", or null when absent; every
     * ApiMulti.create in this fragment passes cpf.toString().
     */
    var cpf: String? = null
    /** CPF of the transfer recipient, set by the CPF lookup or a favourite before the value sheet. */
    var cpfParticipante: String = ""
    /** The card deposit being paid, built by CarteiraFragmentDepositoCardListener. */
    var pagamento: PagamentoModel? = null
    /**
     * A plain instance held by this fragment; the main card list, the deposit sheet and the
     * statement sheet all observe its LiveData with viewLifecycleOwner.
     */
    var viewModel = MainViewModel()

    /**
     * Copies the optional arguments; without a bundle both params stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentCarteiraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the activity, so it is built here and not when the fragment is constructed.
        loadingDialog = LoadingDialog(requireActivity())

        // Read once per view creation; later sheets and callbacks get this value, not a fresh
        // read.
        cpf = MyApplication.encryptedSharedPreferences.getString("user_cpf", null)

        // Fetches the balance as soon as the view exists; a successful transfer runs
        // atualizarSaldo again.
        atualizarSaldo()

        // Every emission replaces the card list; initCartoes asks for a new one.
        viewModel.cartao.observe(viewLifecycleOwner) { cartoes ->
            binding.viewCartoes.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // The list gets a new adapter on each emission; the click listener holds this fragment
            // so card taps can call back into it.
            binding.viewCartoes.adapter = CartaoAdapter(cartoes, CartaoItemClickListener(this))
            // The spinner is hidden only when a list arrives; initCartoes shows it again before
            // each reload.
            binding.progressBarCartoes.visibility = View.GONE
        }
        // Runs after the observer is attached, so the reload result reaches it through the cartao
        // LiveData.
        initCartoes()

        binding.btnDepositar.setOnClickListener { showDepositoValor() }
        binding.btnExtrato.setOnClickListener { showExtrato() }
        binding.btnTransferir.setOnClickListener { showTransferencia() }
        // Paying goes to its own activity rather than a sheet.
        binding.btnPagar.setOnClickListener {
            startActivity(Intent(context, MltPagarActivity::class.java))
        }

        // The "Adicionar cartão" row
        binding.imgCR.setOnClickListener { showAddCartao() }
        binding.txtCR.setOnClickListener { showAddCartao() }
        binding.imgVCR.setOnClickListener { showAddCartao() }
    }

    /**
     * GET ContaDigital/Usuario into saldoTxt.
     */
    private fun atualizarSaldo() {
        // A new client per call, tagged "GetContaDigital"; CarteiraSaldoCallback receives saldoTxt
        // to write the result.
        ApiMulti.create(cpf.toString(), "GetContaDigital", "false")
            .getDadosCarteiraUsuario()
            .enqueue(CarteiraSaldoCallback(binding.saldoTxt))
    }

    /**
     * Public so callbacks can refresh the cards: shows the spinner and asks the view model to
     * reload, and the result reaches every observer of cartao, the main list and any deposit sheet
     * alike.
     */
    fun initCartoes() {
        binding.progressBarCartoes.visibility = View.VISIBLE
        viewModel.loadCartoesUsuario(requireContext())
    }

    /**
     * Builds the common sheet without showing it: no title bar, not cancelable, and an imgFechar
     * icon, when the layout has one, dismisses both the loading dialog and the sheet. Callers fill
     * in the views and then call mostrarBottomSheet.
     */
    private fun novoBottomSheet(layout: Int): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        // Back and outside taps do nothing, so a sheet ends only through its own buttons, the
        // close icon or a callback's dismiss.
        dialog.setCancelable(false)
        // The ?. skips layouts that have no imgFechar.
        dialog.findViewById<ImageView>(R.id.imgFechar)?.setOnClickListener {
            loadingDialog?.dismissDialog()
            dialog.dismiss()
        }
        return dialog
    }

    // ------------------------------------------------------------------------------------ cards

    /**
     * Preferred card or removal; a card not yet verified is offered the verification instead of
     * becoming preferred (POST Participante/Cartao/Autentica/{idCartao}).
     */
    fun showAltCartao(item: CartaoModel) {
        // One client, tagged "AltCartao", serves all three actions of this sheet.
        val dialog = novoBottomSheet(R.layout.cartao_alt_bottomsheetlayout)
        val apiClient = ApiMulti.create(cpf.toString(), "AltCartao", "false")

        dialog.findViewById<TextView>(R.id.numeroTxt).text = item.dsNumero

        dialog.findViewById<Button>(R.id.btnPreferencial).apply {
            // The branch is chosen once, when the sheet opens: an unverified card gets the
            // verification label and action, a verified one the preferred-card action.
            if (!item.verificado) {
                text = "Autenticar cartão"
                setOnClickListener {
                    loadingDialog?.startLoadingDialog()
                    // The callback receives the fragment and this sheet, so it can open the next
                    // step and reach this sheet.
                    apiClient.autCartaoParticipante(item.idCartao)
                        .enqueue(CarteiraFragmentAutenticaCartaoCallback(this@CarteiraFragment, dialog))
                }
            } else {
                setOnClickListener {
                    loadingDialog?.startLoadingDialog()
                    // The whole CartaoModel is sent, as is the case for removal below.
                    apiClient.setCartaoPreferencialParticipante(item)
                        .enqueue(CarteiraFragmentAltCartaoCallback(this@CarteiraFragment, dialog))
                }
            }
        }

        // Unlike the other two actions, removal starts no loading dialog.
        dialog.findViewById<Button>(R.id.btnRemover).setOnClickListener {
            apiClient.delCartaoParticipante(item)
                .enqueue(CarteiraFragmentAltCartaoSimpleCallback(this, dialog))
        }

        mostrarBottomSheet(dialog)
    }

    /**
     * The add-card form: POST Participante/Cartao/Existe, then (CarteiraFragmentAddCartaoCallback)
     * POST Participante/Cartao/Autentica, which opens the verification charge sheet.
     */
    fun showAddCartao() {
        // The add-card form; each Adicionar tap sends a new request built from the fields as they
        // are at that moment.
        val dialog = novoBottomSheet(R.layout.cartao_add_bottomsheetlayout)

        val edtCartao = dialog.findViewById<TextInputLayout>(R.id.edtCartao)
        val edtNome = dialog.findViewById<TextInputLayout>(R.id.edtNome)
        val edtData = dialog.findViewById<TextInputLayout>(R.id.edtData)
        val edtCVV = dialog.findViewById<TextInputLayout>(R.id.edtCVV)
        val toggleCredito = dialog.findViewById<CompoundButton>(R.id.toggleCredito)

        // The watchers format number and expiry as they are typed; the spaces in the number are
        // removed again at submit.
        edtCartao.editText?.addTextChangedListener(NumeroCartaoTextWatcher())
        edtData.editText?.addTextChangedListener(ValidadeTextWatcher())

        dialog.findViewById<Button>(R.id.btnAdicionar).setOnClickListener {
            // Hides the error from the previous attempt before trying again.
            dialog.findViewById<TextView>(R.id.erroTxt).visibility = View.GONE
            // dsNumero drops every space, e.g. "1234 5678" becomes "12345678"; holder, expiry and
            // CVV go as typed, and isCredito follows the toggle.
            val cartao = CartaoModel(
                isCredito = toggleCredito.isChecked,
                dsNumero = edtCartao.editText?.text.toString().replace(" ", ""),
                dsTitular = edtNome.editText?.text.toString(),
                dsValidade = edtData.editText?.text.toString(),
                dsCVV = edtCVV.editText?.text.toString()
            )
            loadingDialog?.startLoadingDialog()
            // A new client per tap; the same client and card are handed to
            // CarteiraFragmentAddCartaoCallback for the follow-up verification request.
            val apiClient = ApiMulti.create(cpf.toString(), "AddCartao", "false")
            apiClient.addValidaCartao(cartao)
                .enqueue(CarteiraFragmentAddCartaoCallback(this, apiClient, cartao, dialog))
        }

        mostrarBottomSheet(dialog)
    }

    /**
     * Explains the small verification charge. Continuing runs it (POST .../Autentica/Processa),
     * then IniciaAutenticaCartaoCallback opens the code sheet.
     */
    fun ShowIniciaAutenticaCartao(item: AutenticaCartaoModel, cpf: String?) {
        // The layout and the charge text come from iniciaAutenticaDialog, shared with the deposit
        // overload; only the continue action differs.
        val dialog = iniciaAutenticaDialog(item)
        dialog.findViewById<Button>(R.id.btnAdicionar).setOnClickListener {
            loadingDialog?.startLoadingDialog()
            // Keyed by the cpf argument, not the field; IniciaAutenticaCartaoCallback gets the
            // same cpf for the next step.
            ApiMulti.create(cpf.toString(), "processaAutenticacaoAddCartao", "false")
                .proCartaoParticipante(item.idAutenticacao)
                .enqueue(IniciaAutenticaCartaoCallback(this, dialog, cpf))
        }
        mostrarBottomSheet(dialog)
    }

    /**
     * The same sheet during a card deposit; the deposit goes on through
     * IniciaAutenticaCartaoConfirmaCallback.
     */
    fun ShowIniciaAutenticaCartao(pagto: PagamentoModel, item: AutenticaCartaoModel, cpf: String) {
        // Same sheet as the card-adding overload, but the payment travels on with pagto to
        // IniciaAutenticaCartaoConfirmaCallback.
        val dialog = iniciaAutenticaDialog(item)
        dialog.findViewById<Button>(R.id.btnAdicionar).setOnClickListener {
            loadingDialog?.startLoadingDialog()
            // cpf is non-null here, so it is passed directly.
            ApiMulti.create(cpf, "processaAutenticacaoDeposito", "false")
                .proCartaoParticipante(item.idAutenticacao)
                .enqueue(IniciaAutenticaCartaoConfirmaCallback(this, dialog, pagto, cpf))
        }
        mostrarBottomSheet(dialog)
    }

    private fun iniciaAutenticaDialog(item: AutenticaCartaoModel): Dialog {
        // Brazilian currency format, e.g. 1.5 shows as "R$ 1,50".
        val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        val dialog = novoBottomSheet(R.layout.cartao_inicia_autenticacao_bottomsheetlayout)

        // Cancelling also dismisses the loading dialog, like the close icon.
        dialog.findViewById<Button>(R.id.btnCancelar).setOnClickListener {
            loadingDialog?.dismissDialog()
            dialog.dismiss()
        }

        // Html.fromHtml renders the <b> around the amount; both texts show the same
        // vlAutenticacao.
        dialog.findViewById<TextView>(R.id.parte1Txt).text =
            Html.fromHtml(
                "Vamos realizar uma cobrança de <b>" + format.format(item.vlAutenticacao)
                        + "</b> no seu cartão, com o nome: MULTI.", Html.FROM_HTML_MODE_LEGACY
            )
        dialog.findViewById<TextView>(R.id.parte2Txt).text =
            Html.fromHtml(
                "Na tela seguinte, basta informar esse código numérico para concluir. Não se preocupe, esse valor de <b>"
                        + format.format(item.vlAutenticacao)
                        + "</b> será estornado em seguida.", Html.FROM_HTML_MODE_LEGACY
            )
        return dialog
    }

    /**
     * The code of the verification charge for a card being added (POST .../Autentica/Valida);
     * ConfirmaAutenticaCartaoRefreshCallback reloads the cards.
     */
    fun ShowConfirmaAutenticaCartao(item: AutenticaCartaoModel, cpf: String?) {
        // The lambda runs only once a valid integer code has been stored in item.codigoValidacao.
        confirmaAutenticaDialog(item, "Validar") { dialog, erroTxt, edtCodigo ->
            ApiMulti.create(cpf.toString(), "validaAutenticacaoAddCartao", "false")
                .valCartaoParticipante(item)
                .enqueue(ConfirmaAutenticaCartaoRefreshCallback(this, erroTxt, edtCodigo, dialog))
        }
    }

    /**
     * The code of the verification charge during a card deposit (POST
     * Deposito/Cartao/Autentica/Valida); ConfirmaAutenticaCartaoCallback shows the receipt.
     */
    fun ShowConfirmaAutenticaCartao(pagto: PagamentoModel?, item: AutenticaCartaoModel, cpf: String?) {
        // pagto may be null and is passed on unchanged to ConfirmaAutenticaCartaoCallback.
        confirmaAutenticaDialog(item, "Autenticar e Depositar") { dialog, erroTxt, edtCodigo ->
            ApiMulti.create(cpf.toString(), "validaAutenticacaoDeposito", "false")
                .setDepositoProcessa(item)
                .enqueue(ConfirmaAutenticaCartaoCallback(this, erroTxt, edtCodigo, pagto, dialog))
        }
    }

    /**
     * Shared code sheet: on each tap it parses the code and, if it is an Int, stores it in item
     * and calls validar with the sheet, its error text and its field, so the callback can report a
     * wrong code in place.
     */
    private fun confirmaAutenticaDialog(
        item: AutenticaCartaoModel,
        textoBotao: String,
        validar: (Dialog, TextView, TextInputLayout) -> Unit
    ) {
        val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        val dialog = novoBottomSheet(R.layout.cartao_valida_autenticacao_bottomsheetlayout)
        val edtCodigo: TextInputLayout = dialog.findViewById(R.id.edtCodigo)
        val erroTxt: TextView = dialog.findViewById(R.id.erroTxt)

        dialog.findViewById<Button>(R.id.btnValidar).apply {
            text = textoBotao
            setOnClickListener {
                // The loading dialog starts before parsing, so the refusal branch below has to
                // dismiss it.
                loadingDialog?.startLoadingDialog()
                // Only a whole number is sent; anything else is refused here.
                val value = edtCodigo.editText?.text.toString().toIntOrNull()
                // E.g. "123456" goes on; "", "12a" or a number beyond Int range gives null and is
                // refused.
                if (value != null) {
                    item.codigoValidacao = value
                    validar(dialog, erroTxt, edtCodigo)
                } else {
                    loadingDialog?.dismissDialog()
                    erroTxt.visibility = View.VISIBLE
                    edtCodigo.requestFocus()
                    edtCodigo.error = "Digite um código válido"
                    // Clears the bad entry so the next attempt starts empty.
                    edtCodigo.editText?.text?.clear()
                }
            }
        }

        dialog.findViewById<TextView>(R.id.mensagemTxt).text =
            Html.fromHtml(
                "Digite o código numérico de verificação que aparece na cobrança <b>"
                        + format.format(item.vlAutenticacao)
                        + "</b>, com nome MULTI.", Html.FROM_HTML_MODE_LEGACY
            )

        mostrarBottomSheet(dialog)
    }

    // ---------------------------------------------------------------------------------- deposit

    /**
     * Amount of the deposit, then the way to pay it.
     */
    private fun showDepositoValor() {
        // Amount sheet; a positive amount replaces it with the payment-method sheet.
        val dialog = novoBottomSheet(R.layout.depositosaldo_valor_bottomsheetlayout)
        val edtValor = dialog.findViewById<EditText>(R.id.edtValorCristais)
        val erroTxt = dialog.findViewById<TextView>(R.id.erroTxt)
        // Masks the field as currency; getCurrencyValueAsDouble reads the digits back.
        edtValor.addTextChangedListener(CurrencyTextWatcher(edtValor))

        dialog.findViewById<Button>(R.id.btnTransferirCristais).setOnClickListener {
            val valor = getCurrencyValueAsDouble(edtValor)
            // Zero or empty input keeps this sheet open with an error.
            if (valor > 0.0) {
                // Closed before the next sheet opens, so going back from the method sheet does not
                // return here.
                dialog.dismiss()
                showDepositoForma(valor)
            } else {
                erroTxt.visibility = View.VISIBLE
                erroTxt.text = "Valor inválido"
            }
        }

        mostrarBottomSheet(dialog)
    }

    /**
     * A saved card (CarteiraFragmentDepositoCardListener → PagarCartao) or a QR code (Pix,
     * Mercado Pago, PicPay).
     */
    private fun showDepositoForma(valor: Double) {
        // Shows valor, the saved cards and three QR options; one "SetDeposito" client is shared by
        // every option.
        val dialog = novoBottomSheet(R.layout.depositosaldo_forma_bottomsheetlayout)
        val apiClient = ApiMulti.create(cpf.toString(), "SetDeposito", "false")

        dialog.findViewById<TextView>(R.id.valorTxt).text =
            NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(valor)
        dialog.findViewById<ImageView>(R.id.imgVoltar).setOnClickListener { dialog.dismiss() }

        val viewCartoes = dialog.findViewById<RecyclerView>(R.id.viewCartoes)
        val progressBarCartoes = dialog.findViewById<ProgressBar>(R.id.progressBarCartoes)
        // Observes the same cartao LiveData as the main list; LiveData hands a new observer its
        // latest value, if any, so the cards appear without another load.
        viewModel.cartao.observe(viewLifecycleOwner) { cartoes ->
            viewCartoes.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // A card tap goes to CarteiraFragmentDepositoCardListener with the amount, this sheet,
            // cpf and the shared client.
            viewCartoes.adapter = CartaoAdapter(
                cartoes,
                CarteiraFragmentDepositoCardListener(this, valor, dialog, cpf.toString(), apiClient)
            )
            progressBarCartoes.visibility = View.GONE
        }

        // Opens the add-card form on top of this sheet, which stays open.
        dialog.findViewById<View>(R.id.layAddCartao).setOnClickListener { showAddCartao() }

        // The origem strings "pix", "mercadopago" and "picpay" later select the QR wording in
        // showQrCode and the receipt panel in ShowComprovanteDeposito.
        dialog.findViewById<View>(R.id.edtPagarPix).setOnClickListener { depositarQrCode(valor, "pix", dialog, apiClient) }
        dialog.findViewById<View>(R.id.edtPagarMP).setOnClickListener { depositarQrCode(valor, "mercadopago", dialog, apiClient) }
        dialog.findViewById<View>(R.id.edtPagarPP).setOnClickListener { depositarQrCode(valor, "picpay", dialog, apiClient) }

        mostrarBottomSheet(dialog)
    }

    /**
     * Card deposit. A debit card deposits at once (POST Deposito after the participant's phone and
     * e-mail are read); a credit card has its BIN checked and goes through Deposito/Cartao/Autentica,
     * which may ask for the verification charge.
     */
    fun PagarCartao(item: PagamentoModel?, cpf: String, apiClient: ApiMulti, origem: String) {
        // Loading starts here; the callbacks passed below receive the dialog and close it.
        loadingDialog?.startLoadingDialog()
        item?.cpf = cpf
        item?.origemPagamento = origem

        // An exact match on "Débito", accent included; any other tipo goes down the credit branch.
        if (item?.tipo == "Débito") {
            item.paymentMethod = "Debit"
            // The participant is read first, with empty extra fields in User;
            // PagarCartaoAutenticadoCallback takes it from there with the same client.
            apiClient.getParticipante(User(cpf, "", ""))
                .enqueue(PagarCartaoAutenticadoCallback(item, apiClient, loadingDialog!!, this))
        } else {
            item?.paymentMethod = "Credit"
            // Credit path: BIN check, then PagarCartaoAutenticacaoMultiCallback receives the
            // client, payment, loading dialog, fragment and cpf.
            apiClient.setPagamentoValidaBIN(item!!)
                .enqueue(PagarCartaoAutenticacaoMultiCallback(apiClient, item, loadingDialog!!, this, cpf))
        }
    }

    /**
     * POST Deposito/QrCode, then the QR sheet while PagarPixPolling waits for the payment.
     */
    private fun depositarQrCode(valor: Double, origem: String, dialog: Dialog, apiClient: ApiMulti) {
        loadingDialog?.startLoadingDialog()
        // idSistema and parcelas are fixed at 1 for QR deposits; validade carries the amount as
        // text, e.g. 25.5 gives "25.50".
        val item = PagamentoModel(
            valor = valor,
            validade = formatarParaDuasCasasDecimaisStringTemplate(valor),
            idSistema = 1,
            parcelas = 1,
            cpf = cpf.toString(),
            origemPagamento = origem
        )

        apiClient.setQrCodePixDeposito(item).enqueue(object : Callback<QrCodePixModel> {
            override fun onResponse(call: Call<QrCodePixModel>, response: Response<QrCodePixModel>) {
                loadingDialog?.dismissDialog()
                if (response.isSuccessful && response.body() != null) {
                    val model = response.body()!!
                    // An empty qrCode is a refusal, with the reason in nome.
                    if (model.qrCode != "") {
                        // The QR sheet opens over the method sheet; both sheets are handed to
                        // PagarPixPolling.
                        val dialogQR = showQrCode(model, origem)
                        val polling = PagarPixPolling(context, model, item, origem, dialog, dialogQR, this@CarteiraFragment)
                        // Runs on Dispatchers.Default inside the view's lifecycle scope, so
                        // destroying the view cancels the polling; poll receives that coroutine
                        // scope.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) { polling.poll(this) }
                    } else {
                        // context?. skips the alert when the fragment is no longer attached.
                        context?.let { showPaymentRejectionDialog(it, model.nome) }
                    }
                } else {
                    context?.let { showPaymentRejectionDialog(it, motivoRecusa(response, "Depósito não realizado.")) }
                }
            }

            // A network failure only clears the loading dialog; nothing is shown to the user.
            override fun onFailure(call: Call<QrCodePixModel>, t: Throwable) {
                loadingDialog?.dismissDialog()
                t.printStackTrace()
            }
        })
    }

    /**
     * The QR code sheet; the button copies the code, or opens PicPay.
     */
    private fun showQrCode(item: QrCodePixModel, origem: String): Dialog {
        val dialog = novoBottomSheet(R.layout.qrcode_pagar_bottomsheetlayout)
        val btnCopiarCodigo = dialog.findViewById<Button>(R.id.btnCopiarCodigo)
        val tituloTxt = dialog.findViewById<TextView>(R.id.tituloTxt)

        // Only "picpay" and "mercadopago" have their own wording; any other origem, "pix"
        // included, gets the Pix texts.
        when (origem) {
            "picpay" -> {
                tituloTxt.text = "Escaneie para depositar com sua\n conta PicPay"
                btnCopiarCodigo.text = "Abrir PicPay"
                dialog.findViewById<TextView>(R.id.opcaoTxt).text =
                    "Ou clique no botão abaixo para abrir o app PicPay"
            }
            "mercadopago" -> {
                tituloTxt.text = "Escaneie para depositar com sua\n conta Mercado Pago"
                btnCopiarCodigo.text = "Copiar código"
            }
            else -> {
                tituloTxt.text = "Escaneie para depositar com\n sua conta"
                btnCopiarCodigo.text = "Copiar código PIX"
            }
        }

        // Glide loads item.qrCode into the image, with img_promo_p shown until it arrives.
        Glide.with(this).load(item.qrCode).placeholder(R.mipmap.img_promo_p)
            .into(dialog.findViewById(R.id.imgQRCode))

        btnCopiarCodigo.setOnClickListener {
            // For PicPay, qrCodePix is opened in a Custom Tab instead of being copied.
            if (origem == "picpay") {
                CustomTabsIntent.Builder().build().launchUrl(requireContext(), item.qrCodePix.toUri())
                return@setOnClickListener
            }
            val clipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", item.qrCodePix))
            // Disabled after one copy, so the label stays "Copiado" for the rest of this sheet.
            btnCopiarCodigo.text = "Copiado"
            btnCopiarCodigo.isEnabled = false
        }

        mostrarBottomSheet(dialog)
        return dialog
    }

    /**
     * Deposit receipt; closing it refreshes the balance (ComprovanteDepositoCallback,
     * CarteiraFragmentShowComprovanteDepositoCallback close the sheet).
     */
    fun ShowComprovanteDeposito(item: PagamentoModel?) {
        val dialog = novoBottomSheet(R.layout.depositosaldo_comprovante_bottomsheetlayout)
        val apiClient = ApiMulti.create(cpf.toString(), "GetContaDigital", "false")

        dialog.findViewById<TextView>(R.id.valorTxt).text =
            NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(item?.valor ?: 0.0)
        dialog.findViewById<TextView>(R.id.nomeClienteTxt).text = item?.nome
        // Zero-padded to seven digits, e.g. 42 gives "#0000042"; a null item or id gives
        // "#0000000".
        dialog.findViewById<TextView>(R.id.comprovanteTxt).text = String.format("Comprovante de depósito #%07d", item?.idTransacao ?: 0)

        // One panel for the way the deposit was paid.
        val paineis = mapOf(
            "contadigital" to R.id.constraintSaldo,
            "cartao" to R.id.constraintCartao,
            "pix" to R.id.constraintPix,
            "mercadopago" to R.id.constraintMP,
            "picpay" to R.id.constraintPP
        )
        // Compares the lowercased origemPagamento, so "PIX" also shows the Pix panel; an unknown
        // or null origin hides all five.
        paineis.forEach { (origem, id) ->
            dialog.findViewById<View>(id).visibility =
                if (item?.origemPagamento?.lowercase() == origem) View.VISIBLE else View.GONE
        }
        dialog.findViewById<TextView>(R.id.txtTipoCartao).text = "Cartão de " + item?.tipo

        // Both close controls reload the balance before closing, through two callback classes
        // given the same arguments.
        dialog.findViewById<Button>(R.id.btnFechar).setOnClickListener {
            loadingDialog?.startLoadingDialog()
            apiClient.getDadosCarteiraUsuario()
                .enqueue(ComprovanteDepositoCallback(this, dialog, binding.saldoTxt))
        }
        dialog.findViewById<ImageView>(R.id.imgFechar).setOnClickListener {
            loadingDialog?.startLoadingDialog()
            apiClient.getDadosCarteiraUsuario()
                .enqueue(CarteiraFragmentShowComprovanteDepositoCallback(this, dialog, binding.saldoTxt))
        }

        mostrarBottomSheet(dialog)
    }

    /**
     * Plain alert with the reason in its message; OK only closes it.
     */
    fun showPaymentRejectionDialog(context: Context, reason: String) {
        AlertDialog.Builder(context)
            .setTitle("Pagamento Reprovado")
            .setMessage("Seu pagamento foi reprovado. Motivo: $reason")
            .setPositiveButton("OK", null)
            .show()
    }

    /**
     * Reads "R$ 1.234,56" as 1234.56: the digits, as cents (the currency text carries a no-break
     * space after "R$"). No digits give 0.0.
     */
    private fun getCurrencyValueAsDouble(editText: EditText): Double {
        val cleanString = editText.text.toString().replace(Regex("[^0-9]"), "")
        // Divides by 100 because the mask always shows two decimals, e.g. "R$ 0,05" gives "005"
        // and then 0.05.
        return (cleanString.toDoubleOrNull() ?: 0.0) / 100
    }

    /**
     * Two decimals with a dot, e.g. 25.5 gives "25.50".
     */
    fun formatarParaDuasCasasDecimaisStringTemplate(numero: Double): String {
        // Locale.US fixes the dot; a pt-BR default locale would give "25,50".
        return String.format(Locale.US, "%.2f", numero)
    }

    // -------------------------------------------------------------------------------- statement

    /**
     * The account statement (POST Extrato/Contadigital/Participante) with search, filter and
     * detail.
     */
    private fun showExtrato() {
        val dialog = novoBottomSheet(R.layout.extratopay_bottomsheetlayout)
        val progressBarExtrato = dialog.findViewById<ProgressBar>(R.id.progressBarExtrato)
        val viewExtrato = dialog.findViewById<RecyclerView>(R.id.viewExtrato)

        // The watcher and the filter read the current filter and context from these.
        val prm = Ref.ObjectRef<FilterParameters>()
        // The !! below throw if FilterParameters() leaves any of the five fields null.
        prm.element = FilterParameters()
        val context = Ref.ObjectRef<Context>()
        context.element = requireContext()

        // The spinner stays until the observer gets the first list.
        progressBarExtrato.visibility = View.VISIBLE
        // Each statement emission rebuilds the adapter; row taps go to
        // CarteiraFragmentExtratoDetailListener, which holds this fragment.
        viewModel.extratoPay.observe(viewLifecycleOwner) { extratoItems ->
            viewExtrato.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            viewExtrato.adapter = ExtratoPayAdapter(extratoItems, CarteiraFragmentExtratoDetailListener(this))
            progressBarExtrato.visibility = View.GONE
        }
        // First load, with the default filter values.
        viewModel.loadExtratoPayUsuario(
            context.element,
            FiltroSaldoPayModel(
                prm.element.periodo!!,
                prm.element.pagamentos!!,
                prm.element.contaDigital!!,
                prm.element.entrada!!,
                prm.element.saida!!
            )
        )

        // Typing searches through CarteiraFragmentExtratoTextWatcher, which shares the prm and
        // context refs with the filter callback.
        dialog.findViewById<TextInputLayout>(R.id.edtBuscarExtrato).editText
            ?.addTextChangedListener(CarteiraFragmentExtratoTextWatcher(progressBarExtrato, this, prm, context, viewExtrato))

        // One callback a sheet, so applying the filter again adds no second observer.
        val filterCallback = CarteiraFragmentExtratoFilterCallback(prm, progressBarExtrato, this, context, viewExtrato)
        dialog.findViewById<ImageView>(R.id.imgFiltro).setOnClickListener {
            // A new InitialDialog on each tap, opened with the filter values currently in prm.
            val initialDialog = InitialDialog(requireContext())
            initialDialog.setFilterDialogCallback(filterCallback)
            initialDialog.showFilterDialog(prm.element)
        }

        mostrarBottomSheet(dialog)
    }

    /**
     * Read-only detail of one statement entry; id and cristais are shown as plain numbers.
     */
    fun showExtratoDetalhe(item: ExtratoPayModel) {
        val dialog = novoBottomSheet(R.layout.extratopay_detalhe_bottomsheetlayout)
        val brCurrencyFormat = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))

        dialog.findViewById<TextView>(R.id.nomeTxt).text = item.empresa
        dialog.findViewById<TextView>(R.id.descricaoTxt).text = item.unidade
        dialog.findViewById<TextView>(R.id.dataTxt).text = item.dataExt
        dialog.findViewById<TextView>(R.id.valorTxt).text = brCurrencyFormat.format(item.valor)
        dialog.findViewById<TextView>(R.id.origemTxt).text = item.origem
        dialog.findViewById<TextView>(R.id.tipoTxt).text = item.origemPagamento
        dialog.findViewById<TextView>(R.id.idTrocaTxt).text = item.id.toString()
        dialog.findViewById<TextView>(R.id.cristaisTxt).text = item.cristais.toString()

        mostrarBottomSheet(dialog)
    }

    // --------------------------------------------------------------------------------- transfer

    /**
     * The recipient: typed CPF (TransferenciaCpfWatcher) or one of the latest recipients
     * (FavoritosTransferenciaCallback); both lead to showTransferenciaValorSaldo.
     */
    private fun showTransferencia() {
        val dialog = novoBottomSheet(R.layout.transferenciacristais_bottomsheetlayout)
        // One client, tagged "GetParticipanteTransferencia", serves both the CPF lookup and the
        // latest-recipients request.
        val apiClient = ApiMulti.create(cpf.toString(), "GetParticipanteTransferencia", "false")

        val edtCPF = dialog.findViewById<TextInputLayout>(R.id.edtCPF)
        val ctlParticipante = dialog.findViewById<ConstraintLayout>(R.id.ctlParticipante)
        val btnTransferirCristais = dialog.findViewById<Button>(R.id.btnTransferirCristais)
        val btnTransferirCristaisD = dialog.findViewById<Button>(R.id.btnTransferirCristaisD)
        val fav1 = dialog.findViewById<ConstraintLayout>(R.id.fav1)
        val fav2 = dialog.findViewById<ConstraintLayout>(R.id.fav2)
        val fav3 = dialog.findViewById<ConstraintLayout>(R.id.fav3)

        // The watcher receives the client, the loading dialog, this fragment, the participant
        // views and both buttons of this sheet; loadingDialog must already be set here.
        edtCPF.editText?.addTextChangedListener(
            TransferenciaCpfWatcher(
                apiClient, edtCPF, loadingDialog!!, this,
                dialog.findViewById(R.id.nomeParticipanteTxt),
                btnTransferirCristais,
                dialog.findViewById(R.id.imgParticipante),
                ctlParticipante,
                btnTransferirCristaisD,
                dialog
            )
        )

        // The three favourite slots, each as layout, image and name view in that order, go to
        // FavoritosTransferenciaCallback together with this sheet.
        apiClient.getUltimasTrasnferencias().enqueue(
            FavoritosTransferenciaCallback(
                fav1, this, dialog.findViewById(R.id.imgFav1), dialog.findViewById(R.id.nomeFav1Txt),
                fav2, dialog.findViewById(R.id.imgFav2), dialog.findViewById(R.id.nomeFav2Txt),
                fav3, dialog.findViewById(R.id.imgFav3), dialog.findViewById(R.id.nomeFav3Txt),
                dialog
            )
        )

        mostrarBottomSheet(dialog)
    }

    /**
     * Amount for participante, confirmed with the password, then POST Transferir/Saldo; on "00"
     * both sheets close and the receipt opens.
     */
    fun showTransferenciaValorSaldo(participante: UserRetorno, dialog: Dialog) {
        // Opens over the recipient sheet, which stays open until a transfer succeeds.
        val dialogValor = novoBottomSheet(R.layout.transferenciasaldo_valor_bottomsheetlayout)
        val edtValor = dialogValor.findViewById<EditText>(R.id.edtValorCristais)
        val erroTxt = dialogValor.findViewById<TextView>(R.id.erroTxt)
        edtValor.addTextChangedListener(CurrencyTextWatcher(edtValor))

        dialogValor.findViewById<TextView>(R.id.nomeTransferenciaTxt).text = participante.nome
        dialogValor.findViewById<TextView>(R.id.cpfTransferenciaTxt).text = participante.cpf

        dialogValor.findViewById<Button>(R.id.btnTransferirCristais).setOnClickListener {
            val valor = getCurrencyValueAsDouble(edtValor)
            // A zero or unreadable amount stops here, before the password is asked for.
            if (valor <= 0.0) {
                erroTxt.visibility = View.VISIBLE
                erroTxt.text = "Valor inválido"
                return@setOnClickListener
            }
            erroTxt.visibility = View.GONE
            // The lambda runs only after the server accepts the password.
            confirmarSenhaTransferencia(requireContext(), "Informe sua senha para confirmar a transferência") {
                loadingDialog?.startLoadingDialog()
                // The recipient sent is the cpfParticipante field, set earlier by the lookup or a
                // favourite, not participante.cpf.
                ApiMulti.create(cpf.toString(), "SetTransferenciaSaldo", "false")
                    .setTransferenciaSaldo(TransferenciaCristaisModel(cpf = cpfParticipante, valor = valor))
                    .enqueue(object : Callback<TransferenciaCristaisModel> {
                        override fun onResponse(
                            call: Call<TransferenciaCristaisModel>,
                            response: Response<TransferenciaCristaisModel>
                        ) {
                            loadingDialog?.dismissDialog()
                            val transferencia = response.body()
                            // Success needs an HTTP success, a body and codigo "00"; anything else
                            // writes the server's mensagem, or the motivoRecusa text, into erroTxt
                            // and keeps both sheets open.
                            if (response.isSuccessful && transferencia != null && transferencia.codigo == "00") {
                                dialogValor.dismiss()
                                dialog.dismiss()
                                showComprovanteTransferencia(transferencia)
                                // Reloads the main balance after the debit.
                                atualizarSaldo()
                            } else {
                                erroTxt.visibility = View.VISIBLE
                                erroTxt.text = transferencia?.mensagem ?: motivoRecusa(response, "Transferência não realizada.")
                            }
                        }

                        // A network failure leaves the sheet as it is, with no message.
                        override fun onFailure(call: Call<TransferenciaCristaisModel>, t: Throwable) {
                            loadingDialog?.dismissDialog()
                            t.printStackTrace()
                        }
                    })
            }
        }

        mostrarBottomSheet(dialogValor)
    }

    /**
     * Receipt built from the transfer returned by the server, not from the values that were typed.
     */
    private fun showComprovanteTransferencia(transferencia: TransferenciaCristaisModel) {
        val dialog = novoBottomSheet(R.layout.transferenciasaldo_comprovante_bottomsheetlayout)

        dialog.findViewById<TextView>(R.id.nomeTxt).text = transferencia.nome
        dialog.findViewById<TextView>(R.id.cpfTxt).text = transferencia.cpf
        dialog.findViewById<TextView>(R.id.valorTransferenciaTxt).text =
            NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(transferencia.valor)
        dialog.findViewById<TextView>(R.id.dataTxt).text = transferencia.data
        dialog.findViewById<TextView>(R.id.idTransferenciaTxt).text = transferencia.idTransferencia.toString()
        dialog.findViewById<Button>(R.id.btnFechar).setOnClickListener { dialog.dismiss() }

        mostrarBottomSheet(dialog)
    }
}

/**
 * Asks for the login password with mensagem; CarteiraFragmentPasswordCallback calls
 * onPasswordConfirmed only when the server accepts it.
 */
fun confirmarSenhaTransferencia(context: Context, mensagem: String, onPasswordConfirmed: (String) -> Unit) {
    // The callback receives the password and the dialog, so a rejected password can be reported
    // without closing the popup.
    val builder = AlertDialog.Builder(context)
    builder.setTitle("Confirmação de Senha")
    builder.setMessage(mensagem)

    val view = LayoutInflater.from(context).inflate(R.layout.password_confirmation_popup, null)
    val passwordEditText = view.findViewById<EditText>(R.id.passwordEditText)
    val passwordTextInputLayout = view.findViewById<TextInputLayout>(R.id.passwordTextInputLayout)
    builder.setView(view)

    // Set after show(), so a wrong password keeps the popup open.
    builder.setPositiveButton("Confirmar", null)
    builder.setNegativeButton("Cancelar") { dialog, _ -> dialog.cancel() }
    val dialog = builder.create()
    // show() has to come first, because getButton returns the buttons only after the dialog has
    // been shown.
    dialog.show()

    // Each tap reads the password, reads the CPF from preferences again, and sends a "ValSenha"
    // request; the callback gets onPasswordConfirmed, the password, this dialog and the input
    // layout.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
        val password = passwordEditText.text.toString()
        val cpf = MyApplication.encryptedSharedPreferences.getString("user_cpf", null)
        ApiMulti.create(cpf.toString(), "ValSenha", "false")
            .getValidaSenha(password)
            .enqueue(CarteiraFragmentPasswordCallback(onPasswordConfirmed, password, dialog, passwordTextInputLayout))
    }
}

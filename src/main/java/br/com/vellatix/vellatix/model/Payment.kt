/*
 * Holds one payment record as an immutable value, nesting card, wallet and link objects alongside
 * amounts, dates and status codes kept as plain Ints and Strings.
 */
package br.com.vellatix.vellatix.model

/**
 * Every property is read-only and non-null, so the constructor requires all twenty-six values, and
 * the generated equals, hashCode and copy cover each of them.
 */
data class Payment(val serviceTaxAmount:Int,
                   val installments:Int,
                   val interest:Int,
                   val capture:Boolean,
                   val authenticate:Boolean,
                   val recurrent:Boolean,
                   val creditCard:CreditCard,
                   val tid:String,
                   val proofOfSale:String,
                   val authorizationCode:String,
                   val provider:String,
                   val wallet:Wallet,
                   val isQrCode:Boolean,
                   val amount:Int,
                   val receivedDate:String,
                   val capturedAmount:Int,
                   val capturedDate:String,
                   val status:Int,
                   val isSplitted:Boolean,
                   val returnMessage:String,
                   val returnCode:String,
                   val paymentId:String,
                   val type:String,
                   val currency:String,
                   val country:String,
                   val links:List<Link>)
